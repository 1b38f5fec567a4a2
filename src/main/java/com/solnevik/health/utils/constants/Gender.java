/*
 * Maps the numeric sex codes 1 and 2 to enum constants, and labels back to codes; any other code
 * or label falls through to unknown, whose code is -1.
 */
package com.solnevik.health.utils.constants;

/**
 * [性别]
 */
public enum Gender {

    unknown(-1, "保密"),
    female(2, "女"),
    male(1, "男");

    int code;

    String label;

    Gender(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * For example, fromCode(0) and fromCode(-1) both return unknown.
     */
    public static Gender fromCode(int code) {
        switch (code) {
            case 1:
                return male;
            case 2:
                return female;
        }
        return unknown;
    }

    public static int codeFromLabel(String label) {
        switch (label) {
            case "男":
                return male.code;
            case "女":
                return female.code;
        }
        return unknown.code;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
