package com.melnelia.base.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melnelia.base.app.LctApplication;

/**
 * 本地数据库：埋点缓存
 */
@Database(entities = {TrackPointDB.class}, version = 1, exportSchema = false)
public abstract class LctDatabase extends RoomDatabase {
    private static volatile LctDatabase instance;

    public abstract TrackPointDao getTrackPointDBDao();

    public static LctDatabase getInstance() {
        if (instance == null) {
            synchronized (LctDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(LctApplication.Companion.instance(), LctDatabase.class, "lct.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
