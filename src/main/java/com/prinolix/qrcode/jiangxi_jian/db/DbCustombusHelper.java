/*
 * Keeps custom-bus passengers in an SQLite table keyed by ID card number. Reads go through one
 * private query method that maps each row's four columns, in select order, to a PassenerInfoBean.
 * Writes are a batch insert in one transaction and a delete by ID card. The database opens on the
 * first read or write, and the owner closes the helper.
 */
package com.prinolix.qrcode.jiangxi_jian.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prinolix.qrcode.jiangxi_jian.toolbean.custombus.PassenerInfoBean;

import java.util.ArrayList;

/**
 * The custom-bus passengers stored on the device, one row per ID card.
 */
public class DbCustombusHelper extends SQLiteOpenHelper {

    public DbCustombusHelper(Context context) {
        super(context, "custombus.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With idcard as the primary key, a second passenger with the same ID card number is
        // refused.
        db.execSQL("CREATE TABLE passenger (idcard TEXT PRIMARY KEY, name TEXT NOT NULL, phone TEXT NOT NULL, sex TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** All passengers in the order they were stored. */
    public ArrayList<PassenerInfoBean> queryAllPassengers() {
        return query("SELECT idcard, name, phone, sex FROM passenger ORDER BY rowid", new String[0]);
    }

    public ArrayList<PassenerInfoBean> queryPassengerByIdcard(String idcard) {
        // Returns at most one passenger, since idcard is the key, and an empty list when none
        // matches.
        return query("SELECT idcard, name, phone, sex FROM passenger WHERE idcard = ?", new String[]{idcard});
    }

    /** Stores all or none. */
    public void insertPassengers(ArrayList<PassenerInfoBean> passengers) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            for (PassenerInfoBean p : passengers) {
                ContentValues values = new ContentValues();
                values.put("idcard", p.getIdcard());
                values.put("name", p.getName());
                values.put("phone", p.getPhone());
                values.put("sex", p.getSex());
                // insertOrThrow throws on a duplicate idcard, e.g. when the second of two rows
                // repeats the first. The throw skips setTransactionSuccessful, so endTransaction
                // rolls back the rows already inserted in this batch.
                db.insertOrThrow("passenger", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void deletePassenger(String idcard) {
        // Deleting an idcard that is not stored removes nothing and raises no error.
        getWritableDatabase().delete("passenger", "idcard = ?", new String[]{idcard});
    }

    private ArrayList<PassenerInfoBean> query(String sql, String[] args) {
        ArrayList<PassenerInfoBean> passengers = new ArrayList<>();
        // try-with-resources closes the cursor even if reading a column throws.
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                PassenerInfoBean p = new PassenerInfoBean();
                p.setIdcard(cursor.getString(0));
                p.setName(cursor.getString(1));
                p.setPhone(cursor.getString(2));
                p.setSex(cursor.getString(3));
                passengers.add(p);
            }
        }
        return passengers;
    }
}
