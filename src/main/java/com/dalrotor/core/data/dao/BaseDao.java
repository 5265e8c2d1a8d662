package com.dalrotor.core.data.dao;

import io.reactivex.Observable;
import java.util.List;

/**
 * A repository of one model: what the server sent is stored, read back and observed here. Written in
 * Java so that the DAOs may declare ids and results nullable or not, each as it needs.
 */
public abstract class BaseDao<T> {

    public abstract Observable<List<T>> observeList();

    public abstract Observable<T> observeSingle(String id);

    public abstract void insertOrUpdate(T item);

    public abstract void insertOrUpdateList(List<T> dataList);

    public abstract T fetchSingle(String id);

    public abstract List<T> fetchList();

    public abstract boolean hasData();

    public abstract void clearFromRealm();
}
