package com.huawei.agconnect.applinking.a.c;

/**
 * Empty abstract type under c_2. It adds no fields.
 */
public abstract class g extends c_2 {
}
