/*
 * Per-request recognition settings; RecogniseFunction overwrites every field from the caller's
 * options object.
 */
package com.elsarix.extension.ocr.controller;

public class OCROptions
{
    public String   language    = "eng";
    public String   whitelist   = "";
    public String   blacklist   = "";
    public String   dataPath    = "";
}
