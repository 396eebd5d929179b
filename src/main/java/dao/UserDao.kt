package dao

import androidx.room.Dao

/** DAO of the main database's user table. */
@Dao
interface UserDao
