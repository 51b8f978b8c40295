package app.database.queries;

import android.database.Cursor;

import com.galvenor.nekome.core.flags.Service;
import com.galvenor.nekome.core.models.ImageModel;
import com.galvenor.nekome.database.converters.ImageModelConverter;

import java.util.concurrent.Callable;

import e6.UserEntity;
import x3.n_2;

/**
 * Builds a user from the first row of the query, or returns null when the query yields no rows.
 */
public final class LoadUserCallable implements Callable<UserEntity> {
    public final UserDaoImpl dao;
    public final n_2 statement;

    public LoadUserCallable(UserDaoImpl dao, n_2 statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final void finalize() {
        this.statement.f();
    }

    @Override
    public final UserEntity call() {
        UserEntity user;
        Cursor cursor = e1.c_2.v0(this.dao.database, this.statement);
        try {
            int userIdIndex = w4.a_2.c(cursor, "userId");
            int nameIndex = w4.a_2.c(cursor, "name");
            int avatarIndex = w4.a_2.c(cursor, "avatar");
            int coverImageIndex = w4.a_2.c(cursor, "coverImage");
            int serviceIndex = w4.a_2.c(cursor, "service");
            // Only the first row is read. Any further rows are ignored.
            if (cursor.moveToFirst()) {
                int userId = cursor.getInt(userIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String avatarString = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                // The avatar and cover image columns are both converted through this one converter
                // instance.
                ImageModelConverter imageModelConverter = this.dao.imageModelConverter;
                ImageModel avatar = imageModelConverter.toImageModel(avatarString);
                String coverImageString = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
                ImageModel coverImage = imageModelConverter.toImageModel(coverImageString);
                // A NULL or unknown service name throws here, so a row with a bad service never
                // yields a partial user.
                String serviceString = cursor.isNull(serviceIndex) ? null : cursor.getString(serviceIndex);
                this.dao.serviceConverter.getClass();
                q9.f_2.f(serviceString, "service");
                // Argument order must match the UserEntity constructor.
                user = new UserEntity(userId, name, avatar, coverImage, Service.valueOf(serviceString));
            } else {
                user = null;
            }
            return user;
        } finally {
            cursor.close();
        }
    }
}
