/*
 * Integer codes for survey question kinds: text 1, selection 2, date 3.
 */
package com.obvobex.zadfresh.model.survey;

public class SurveyTypes {

    public static final int DATE = 3;
    public static final int SELECTION = 2;
    public static final int TEXT = 1;
}
