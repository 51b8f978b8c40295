/*
 * Runs a user query and maps only its first row into a UserEntity, converting the avatar and cover
 * image strings to ImageModel and the service name to a Service enum; with no rows it returns
 * null.
 */
package app.database.queries;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.galvenor.nekome.core.flags.Service;
import com.galvenor.nekome.core.models.ImageModel;
import com.galvenor.nekome.database.converters.ImageModelConverter;

import java.util.concurrent.Callable;

import entities.UserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class LoadUserCallable implements Callable<UserEntity> {
    public final UserDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadUserCallable(UserDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement is released at garbage collection rather than after call(), so this callable
     * can be run repeatedly.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final UserEntity call() {
        UserEntity user;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int coverImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverImage");
            int serviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service");
            // Rows after the first are ignored; an empty result skips all conversion and yields
            // null.
            if (cursor.moveToFirst()) {
                int userId = cursor.getInt(userIdIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String avatarString = cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex);
                // One converter instance serves both image columns; a NULL column is passed to it
                // as null.
                ImageModelConverter imageModelConverter = this.dao.imageModelConverter;
                ImageModel avatar = imageModelConverter.toImageModel(avatarString);
                String coverImageString = cursor.isNull(coverImageIndex) ? null : cursor.getString(coverImageIndex);
                ImageModel coverImage = imageModelConverter.toImageModel(coverImageString);
                String serviceString = cursor.isNull(serviceIndex) ? null : cursor.getString(serviceIndex);
                this.dao.serviceConverter.getClass();
                // A NULL service column throws here, and any text that is not an exact Service
                // constant name makes valueOf throw IllegalArgumentException.
                Intrinsics.checkNotNullParameter(serviceString, "service");
                user = new UserEntity(userId, name, avatar, coverImage, Service.valueOf(serviceString));
            } else {
                user = null;
            }
            return user;
        } finally {
            // The cursor is closed whether mapping succeeds or a converter throws.
            cursor.close();
        }
    }
}
