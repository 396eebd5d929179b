package app.dao;

import androidx.room.RoomDatabase;

import app.callbacks.SharedStatement;

/**
 * Soft delete: it sets the flag and never removes the row.
 */
public final class AppLogicDeleteUpdate extends SharedStatement {
    public AppLogicDeleteUpdate(RoomDatabase database) {super(database);}
    
    @Override
    public String createQuery() { return "update app set logic_delete = 1 where id=?"; }
    
    
}
