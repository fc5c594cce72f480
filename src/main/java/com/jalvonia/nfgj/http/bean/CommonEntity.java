package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

/**
 * Base of Login; declares no fields of its own.
 */
public class CommonEntity implements Serializable {
}
