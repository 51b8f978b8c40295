/*
 * Room data access for the single user table. An insertion adapter writes a UserEntity as one row,
 * storing the avatar, cover image and service as text through the converters and using
 * SeriesDaoImpl.bindText for columns that can be null. getUser and getUserId each run one
 * argument-free query through a callable built with this DAO.
 */
package app.database.queries;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvenor.nekome.database.converters.ImageModelConverter;
import com.galvenor.nekome.database.converters.ServiceConverter;

import dao.UserDao;

import entities.UserEntity;

public final class UserDaoImpl implements UserDao {
    public final RoomDatabase database;
    public final ImageModelConverter imageModelConverter = new ImageModelConverter();
    public final ServiceConverter serviceConverter = new ServiceConverter();
    public final InsertionAdapter<UserEntity> insertionAdapter;

    public UserDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<UserEntity>(database) {
            @Override
            protected String createQuery() {
                // A row with the same key is replaced, so saving the user again updates it; the
                // five placeholders match bind indexes 1 to 5.
                return "INSERT OR REPLACE INTO `user` (`userId`,`name`,`avatar`,`coverImage`,`service`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserEntity user) {
                // Name, avatar and cover may be null and become SQL NULL, while the service always
                // goes through bindString.
                statement.bindLong(1, user.userId);
                SeriesDaoImpl.bindText(statement, 2, user.name);
                SeriesDaoImpl.bindText(statement, 3, imageModelConverter.fromImageModel(user.avatar));
                SeriesDaoImpl.bindText(statement, 4, imageModelConverter.fromImageModel(user.coverImage));
                statement.bindString(5, serviceConverter.fromService(user.service));
            }
        };
    }

    @Override
    public final UserEntity getUser() {
        return new LoadUserCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM `user`", 0)).call();
    }

    @Override
    public final Integer getUserId() {
        return new LoadFirstIntCallable(this, RoomSQLiteQuery.acquire("SELECT `userId` FROM `user`", 0)).call();
    }

    @Override
    public final void insert(UserEntity user) {
        // In a transaction, as the series inserts, so that its end tells observers of the table.
        database.runInTransaction(() -> insertionAdapter.insert(user));
    }
}
