/*
 * Immutable holder for one example. languageId and status are boxed and may be null, while id is a
 * plain int that ExampleAdapter returns as each row's item id.
 */
package com.tellara.norvolix.model;

/**
 * A worked example: a row of examples.
 */
public final class Examples {
    public final int id;
    public final Integer languageId;
    public final String language;
    public final String title;
    public final String description;
    /**
     * Shown under the title in each Examples row.
     */
    public final String shortDescription;
    public final String output;
    public final String details;
    public final Integer status;

    public Examples(int id, Integer languageId, String language, String title, String description,
                    String shortDescription, String output, String details, Integer status) {
        this.id = id;
        this.languageId = languageId;
        this.language = language;
        this.title = title;
        this.description = description;
        this.shortDescription = shortDescription;
        this.output = output;
        this.details = details;
        this.status = status;
    }
}
