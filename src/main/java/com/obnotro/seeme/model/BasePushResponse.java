/*
 * Generic push envelope: its payload of type T sits in data, beside code, timestamp, msg and
 * route.
 */
package com.obnotro.seeme.model;

public class BasePushResponse<T> {
    public int code;
    public long timestamp;
    public String msg;
    public String route;
    public T data;
}
