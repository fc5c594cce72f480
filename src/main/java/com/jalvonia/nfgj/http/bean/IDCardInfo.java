package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

/**
 * 身份证识别结果 (esign/idCardOcr); no field is read by the app.
 */
public class IDCardInfo implements Serializable {
}
