package dao;

import entities.UserEntity;

/** The user table. Blocking calls: callers run them off the main thread. */
public interface UserDao {
    /** The stored user, or null when there is none. */
    UserEntity getUser();

    /** The stored user's id, or null when there is none. */
    Integer getUserId();

    void insert(UserEntity user);
}
