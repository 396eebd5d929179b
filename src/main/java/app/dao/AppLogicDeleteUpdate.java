/*
 * Supplies Room with the reusable soft-delete UPDATE, which sets logic_delete to 1 for the id
 * bound to its only placeholder.
 */
package app.dao;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class AppLogicDeleteUpdate extends SharedSQLiteStatement {
    public AppLogicDeleteUpdate(RoomDatabase database) {super(database);}
    
    @Override
    public String createQuery() { return "update app set logic_delete = 1 where id=?"; }
    
    
}
