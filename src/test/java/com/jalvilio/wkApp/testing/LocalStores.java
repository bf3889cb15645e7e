package com.jalvilio.wkApp.testing;

import com.jalvilio.wkApp.data.dao.TaskLocalDao;
import com.jalvilio.wkApp.data.room.TaskDatabase;
import com.jalvilio.wkApp.model.ModelFinish;

import java.lang.reflect.Field;

/**
 * The app keeps its Room task database (TaskDatabase, TaskLocalDao, and ModelFinish's copy of the DAO) in process-wide
 * singletons. Robolectric gives each test a new Application and data directory and deletes the old one, while a
 * singleton built in an earlier test of the same JVM still points at the deleted file (writes go to the old file,
 * new reader connections open an empty one). Forgetting them after each test makes the next test open its own.
 */
public final class LocalStores {
    private LocalStores() {
    }

    public static void forget() {
        try {
            Field db = TaskDatabase.class.getDeclaredField("sInstance");
            db.setAccessible(true);
            TaskDatabase open = (TaskDatabase) db.get(null);
            if (open != null) {
                open.close();
            }
            db.set(null, null);
            set(TaskLocalDao.class, null, "dao");
            set(ModelFinish.class, ModelFinish.getInstance(), "mTaskLocalDao");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void set(Class<?> type, Object target, String name) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, null);
    }
}
