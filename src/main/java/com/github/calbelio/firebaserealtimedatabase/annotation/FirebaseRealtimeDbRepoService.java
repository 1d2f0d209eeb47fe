/*
 * Generic read, save, update and delete operations on an entity T; the three save variants return
 * a FirebaseSaveResponse.
 */
package com.github.calbelio.firebaserealtimedatabase.annotation;

import com.github.calbelio.firebaserealtimedatabase.bean.FirebaseSaveResponse;

public interface FirebaseRealtimeDbRepoService<T, ID> {

    T read(T t);
    FirebaseSaveResponse save(T t);

    FirebaseSaveResponse saveWithRandomId(T t);

    FirebaseSaveResponse saveWithSpecificId(T t);
    void update(T t);
    void delete(T t);
}
