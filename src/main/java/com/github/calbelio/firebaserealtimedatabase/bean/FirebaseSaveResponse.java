package com.github.calbelio.firebaserealtimedatabase.bean;

/**
 * The answer of the database to a save: the key the document is stored under.
 */
public record FirebaseSaveResponse(String name) {

}
