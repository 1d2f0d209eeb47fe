/*
 * Stores entities as documents through the database's REST API, finding the id and auth-key fields
 * by reflection and the collection path from the class annotation. Each public operation builds a
 * URL from databaseUrl, the path, an optional "/id", ".json" and an auth query parameter, then
 * goes through one request helper that turns client errors into the library's exceptions. Save
 * posts when the id field is null and puts at that id otherwise.
 */
package com.github.calbelio.firebaserealtimedatabase.annotation;

import com.github.calbelio.firebaserealtimedatabase.bean.FirebaseSaveResponse;
import com.github.calbelio.firebaserealtimedatabase.exception.*;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import org.springframework.beans.factory.annotation.*;
import org.springframework.http.*;
import org.springframework.util.ReflectionUtils;
import org.springframework.web.client.*;

import tools.jackson.databind.ObjectMapper;

/**
 * Keeps entities of type T as documents of the database; extended as a bean per entity class.
 */
public abstract class FirebaseRealtimeDbRepoServiceImpl<T, ID> implements FirebaseRealtimeDbRepoService<T, ID> {

    @Autowired
    private RestTemplate firebaseRestTemplate;

    @Value("${firebase.database.url}")
    private String databaseUrl;

    private final ObjectMapper objectMapper = new ObjectMapper();

    public T read(T t) {

        Object document = request(HttpMethod.GET, documentUrl(t), null);
        if (document == null) {
            throw new HttpNotFoundException("No document " + id(t));
        }
        // updateValue merges the fetched properties into t itself and returns it, so fields
        // missing from the document keep their current values.
        return objectMapper.updateValue(t, document);
    }

    public FirebaseSaveResponse save(T t) {

        // A null id means POST with a server-made key; an id such as "abc" means PUT at notes/abc.
        return id(t) == null ? saveWithRandomId(t) : saveWithSpecificId(t);
    }

    public FirebaseSaveResponse saveWithRandomId(T t) {

        // The empty suffix targets the collection URL; the POST reply body becomes the response
        // whose name holds the new key.
        return objectMapper.convertValue(request(HttpMethod.POST, url(t, ""), t), FirebaseSaveResponse.class);
    }

    public FirebaseSaveResponse saveWithSpecificId(T t) {

        request(HttpMethod.PUT, documentUrl(t), t);
        // The PUT reply is ignored; the response repeats the entity's own id, so both save paths
        // return the same shape.
        return new FirebaseSaveResponse(id(t).toString());
    }

    public void update(T t) {

        request(HttpMethod.PATCH, documentUrl(t), t);
    }

    public void delete(T t) {

        request(HttpMethod.DELETE, documentUrl(t), null);
    }

    private String documentUrl(T t) {

        // Checked before any request, so read, update and delete of an entity without an id never
        // reach the network.
        if (id(t) == null) {
            throw new HttpBadRequestException("No document id");
        }
        return url(t, "/" + id(t));
    }

    private String url(T t, String id) {

        // The entity class must carry FirebaseDocumentPath, or getAnnotation yields null here.
        String path = t.getClass().getAnnotation(FirebaseDocumentPath.class).value();
        return databaseUrl + "/" + path + id + ".json?auth=" + field(t, FirebaseUserAuthKey.class);
    }

    private Object id(T t) {

        return field(t, FirebaseDocumentId.class);
    }

    private Object field(T t, Class<? extends Annotation> annotation) {

        // Only fields declared on the entity's own class are searched; the first annotated one
        // wins, and none gives null.
        for (Field field : t.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(annotation)) {
                ReflectionUtils.makeAccessible(field);
                return ReflectionUtils.getField(field, t);
            }
        }
        return null;
    }

    private Object request(HttpMethod method, String url, Object body) {

        try {
            return firebaseRestTemplate.exchange(url, method, new HttpEntity<>(body), Object.class).getBody();
        } catch (HttpClientErrorException.Unauthorized e) {
            throw new HttpUnauthorizedException(e.getMessage());
        } catch (HttpClientErrorException e) {
            throw new HttpBadRequestException(e.getMessage());
        }
    }
}
