/*
 * Contract for self-validating fields: checkValue returns an error message, empty when valid.
 */
package com.jalvonia.nfgj.ui.widget;

public interface InputValueChecker {
    String checkValue();

    interface ValidCheckListener {
        String getErrorMessage();
    }
}
