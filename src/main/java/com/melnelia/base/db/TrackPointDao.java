package com.melnelia.base.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TrackPointDao {
    @Insert
    void insert(TrackPointDB point);

    @Query("SELECT * FROM track_point")
    List<TrackPointDB> query();

    @Query("DELETE FROM track_point")
    void deleteAll();
}
