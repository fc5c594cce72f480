package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

/**
 * Base of ServiceTime; declares no fields of its own.
 */
public class InvalidCode implements Serializable {
}
