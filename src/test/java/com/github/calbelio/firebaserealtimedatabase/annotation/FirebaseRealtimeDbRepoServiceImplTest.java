/*
 * Runs one note through its whole lifecycle against a database at a local URL. The URL system
 * property is set before the context is built so the injected databaseUrl can resolve.
 */
package com.github.calbelio.firebaserealtimedatabase.annotation;

import static org.junit.jupiter.api.Assertions.*;

import com.github.calbelio.firebaserealtimedatabase.exception.*;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Walks the jobs against the stand-in database.
 */
class FirebaseRealtimeDbRepoServiceImplTest {

    @FirebaseDocumentPath("notes")
    static class Note {

        @FirebaseDocumentId
        public String id;
        @FirebaseUserAuthKey
        public String token = "test-token";
        public String text;
    }

    @EnableFirebaseRealtimeDatabase
    static class Notes extends FirebaseRealtimeDbRepoServiceImpl<Note, String> {

    }

    @Test
    void savesReadsUpdatesAndDeletesANote() {

        System.setProperty("firebase.database.url", "http://localhost:9001");
        Notes notes = new AnnotationConfigApplicationContext(Notes.class).getBean(Notes.class);
        Note note = new Note();
        // The id is still null, so documentUrl rejects the read before any request.
        assertThrows(HttpBadRequestException.class, () -> notes.read(note));
        // The first save posts and assigns the key; the second, now with an id, puts and echoes
        // it.
        note.id = notes.save(note).name();
        assertEquals(note.id, notes.save(note).name());
        note.text = "second";
        notes.update(note);
        // Clearing text locally shows the next read's value comes from the database.
        note.text = null;
        assertEquals("second", notes.read(note).text);
        notes.delete(note);
        // After deletion the GET body is null, which read maps to not found.
        assertThrows(HttpNotFoundException.class, () -> notes.read(note));
        note.token = "wrong";
        // The wrong token goes out as the auth parameter and the 401 reply maps to
        // HttpUnauthorizedException.
        assertThrows(HttpUnauthorizedException.class, () -> notes.read(note));
    }
}
