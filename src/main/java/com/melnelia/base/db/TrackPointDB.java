package com.melnelia.base.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 待上传的埋点：一条埋点的 json
 */
@Entity(tableName = "track_point")
public class TrackPointDB {
    @PrimaryKey(autoGenerate = true)
    public long id;

    @NonNull
    public String json;

    public TrackPointDB(@NonNull String json) {
        this.json = json;
    }

    @NonNull
    public String getJson() {
        return json;
    }
}
