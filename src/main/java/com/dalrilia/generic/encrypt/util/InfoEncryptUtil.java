/*
 * Static string helper.
 */
package com.dalrilia.generic.encrypt.util;

import java.util.Objects;

public class InfoEncryptUtil {


    /**
     * True for null, or for text that trim() reduces to empty, such as only spaces or tabs.
     */
    public static boolean isBlank(final String value) {
        return Objects.isNull(value) || value.trim().isEmpty();
    }


}
