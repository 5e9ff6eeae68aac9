package com.huawei.agconnect.applinking.a.c;

/**
 * Empty abstract base of g and n. It declares no fields or methods.
 */
public abstract class c_2 {
}
