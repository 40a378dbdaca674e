/*
 * Seven short-named string fields, each read under its own name.
 */
package com.obnotro.seeme.model.response;

public class UPIResponse {
    public String pa;
    public String pn;
    public String mc;
    public String tn;
    public String am;
    public String cu;
    public String tr;
}
