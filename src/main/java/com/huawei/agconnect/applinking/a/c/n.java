package com.huawei.agconnect.applinking.a.c;

/**
 * Empty abstract type under c_2, like g.
 */
public abstract class n extends c_2 {
}
