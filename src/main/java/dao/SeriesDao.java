package dao;

import java.util.List;

import entities.SeriesEntity;

import flow.FlowBlock;

/** The series table. Blocking calls: callers run them off the main thread. */
public interface SeriesDao {
    /** Every series, again each time the table changes. */
    FlowBlock<List<SeriesEntity>> observe();

    void insert(SeriesEntity entity);

    void insertAll(List<SeriesEntity> entities);
}
