package com.obnotro.seeme.model;

/**
 * Asks the app to open the review dialog about the user aid.
 */
public class ReviewEvent {
    public int evaluate_type;
    public int level;
    public String name;
    public String aid;
}
