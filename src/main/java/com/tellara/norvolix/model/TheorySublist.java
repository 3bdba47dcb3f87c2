/*
 * Immutable holder for one lesson with all-int ids. HomeTest reads its title through
 * TheoryDetailsFragment's subList, where lesson 1 of topic 1 is Numbers and Strings.
 */
package com.tellara.norvolix.model;

/**
 * A lesson: a row of theory_sublist.
 */
public final class TheorySublist {
    public final int id;
    public final int languageId;
    public final int mainId;
    public final int childId;
    public final String title;
    public final String image;
    public final String description;

    public TheorySublist(int id, int languageId, int mainId, int childId, String title, String image, String description) {
        this.id = id;
        this.languageId = languageId;
        this.mainId = mainId;
        this.childId = childId;
        this.title = title;
        this.image = image;
        this.description = description;
    }
}
