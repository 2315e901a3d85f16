package quatavo.kyzh.com.db;

import quatavo.kyzh.com.bean.AccountNumber;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AccountDBDao {

	private static final int DB_VERSION = 6;
	private static final String TABLE_NAME = "user_info";
	private static String KEY_ID = "id";
	private static String KEY_USERNAME = "user_name";
	private static String KEY_PASSWORD = "password";
	private static String KEY_USER_ID = "uid";

	private static final String DB_NAME = "account.db";

	private SQLiteDatabase mDatabase;
	private AccountDBOpenHelper mDbOpenHelper;
	private Context mContext;

	private static class AccountDBOpenHelper extends SQLiteOpenHelper {

		public AccountDBOpenHelper(Context context, String name,
				SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			String DB_CREATE = "create table if not exists " + TABLE_NAME
					+ " (" + KEY_ID + " integer primary key autoincrement, "
					+ KEY_USERNAME + " text not null, " + KEY_PASSWORD
					+ "  text not null, " + KEY_USER_ID + " text not null "
					+ " );";
			db.execSQL(DB_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			onCreate(db);
		}
	}

	public AccountDBDao(Context ctx) {
		this.mContext = ctx;
	}

	public void closeDataBase() {
		if (mDatabase != null) {
			mDatabase.close();
		}
	}

	public long deleteAllData() {
		return mDatabase.delete(TABLE_NAME, null, null);
	}

	public long deleteData(long rowId) {
		return mDatabase.delete(TABLE_NAME, KEY_ID + "=" + rowId, null);
	}

	public long deleteLastOneData(String username) {
		String sql = "select * from " + TABLE_NAME;
		Cursor cursor = mDatabase.rawQuery(sql, null);
		if (cursor.moveToLast()) {
			cursor.close();
			return mDatabase.delete(TABLE_NAME,
					"user_name = ?", new String[] {username});
		}
		cursor.close();
		return -1;

	}

	public long deleteOneData(String username) {

		return mDatabase.delete(TABLE_NAME, "user_name = ?",  new String[] {username});
	}

	public long insertData(AccountNumber account) {
		ContentValues args = new ContentValues();
		args.put(KEY_USERNAME, account.getUser_name());
		args.put(KEY_PASSWORD, account.getPassword());
		args.put(KEY_USER_ID, account.getUid());
		return mDatabase.insert(TABLE_NAME, null, args);
	}

	public long insertOneData(AccountNumber account) {
		ContentValues args = new ContentValues();
		args.put(KEY_USERNAME, account.getUser_name());
		args.put(KEY_PASSWORD, account.getPassword());
		args.put(KEY_USER_ID, account.getUid());
		String[] columns =new String[]{KEY_ID,KEY_USER_ID,KEY_USERNAME,KEY_PASSWORD,KEY_USER_ID};
		Cursor cursor = mDatabase.query(TABLE_NAME,columns, null, null, null, null,null);//判断数据库的长度
		if (cursor!=null&&cursor.moveToNext()) {
			Cursor uidCursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,KEY_USERNAME,KEY_PASSWORD,KEY_USER_ID}, KEY_USER_ID + " = ?", new String[]{account.getUid()}, null, null, null);
			if (cursor!=null&&uidCursor.moveToNext()) {
			uidCursor.close();
			cursor.close();
			return -1;  //账号已经存在
			}
			uidCursor.close();
		}
		if (cursor!=null) {
			cursor.close();
		}
		return mDatabase.insert(TABLE_NAME, null, args);
	}

	public void openDataBase() {
		mDbOpenHelper = new AccountDBOpenHelper(mContext, DB_NAME, null,
				DB_VERSION);
		try {
			mDatabase = mDbOpenHelper.getWritableDatabase();
		} catch (SQLException e) {
			mDatabase = mDbOpenHelper.getReadableDatabase();
		}

	}

	@SuppressWarnings("unused")
	public List<AccountNumber> queryData(long rowId) {
		Cursor mCursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_USERNAME, KEY_PASSWORD, KEY_USER_ID }, KEY_ID + "="
				+ rowId, null, null, null, null);
		List<AccountNumber> accounts = convertToAccounts(mCursor);
		mCursor.close();
		return accounts;
	}

	private List<AccountNumber> convertToAccounts(Cursor cursor) {
		int resultCounts = cursor.getCount();
		if (resultCounts == 0 || !cursor.moveToFirst()) {
			return null;
		}
		List<AccountNumber> accounts = new ArrayList<AccountNumber>();
		for (int i = 0; i < resultCounts; i++) {
			AccountNumber account = new AccountNumber();
			account.setId(cursor.getInt(0));
			account.setUser_name(cursor.getString(cursor
					.getColumnIndex(KEY_USERNAME)));
			account.setPassword(cursor.getString(cursor
					.getColumnIndex(KEY_PASSWORD)));
			account.setUid(cursor.getString(cursor.getColumnIndex(KEY_USER_ID)));
			accounts.add(account);
			cursor.moveToNext();
		}

		return accounts;
	}

	public List<AccountNumber> queryDataList() {
		Cursor mCursor = mDatabase.query(TABLE_NAME, new String[] { KEY_ID,
				KEY_USERNAME, KEY_PASSWORD, KEY_USER_ID }, null, null, null,
				null, null);
		List<AccountNumber> accounts = convertToAccounts(mCursor);
		mCursor.close();
		return accounts;
	}
	public void queryData(String uid,AccountNumber account) {
		Cursor cursor = null;
		   try{
		    cursor = mDatabase.query(TABLE_NAME, new String[]{KEY_ID,
		      KEY_USERNAME,
		      KEY_PASSWORD,
		      KEY_USER_ID},
		      KEY_USER_ID + " = ? ",
		      new String[]{uid}, null, null,
		      null);
		    try{
		     if(cursor.getCount() > 0){
		      ContentValues cv = new ContentValues();
		      cv.put(KEY_USERNAME, account.getUser_name());
		      cv.put(KEY_PASSWORD, account.getPassword());
		      cv.put(KEY_USER_ID, account.getUid());
		      mDatabase.update(TABLE_NAME, cv,KEY_USER_ID+ "= ?", new String[]{uid});
		      Log.e("数据库更新成功", account.getUid()+" "+account.getUser_name());
		     }else if(cursor.getCount() == 0){
		      ContentValues cv = new ContentValues();
		      cv.put(KEY_USERNAME, account.getUser_name());
		      cv.put(KEY_PASSWORD, account.getPassword());
		      cv.put(KEY_USER_ID, account.getUid());
		      mDatabase.insert(TABLE_NAME, null,cv);
		      Log.e("数据库插入成功", account.getUid()+" "+account.getUser_name());
		     }
		    }catch(Exception e){
		    }
		   }finally{
		    cursor.close();
		   }
	}
	public long updateData(String uid, AccountNumber account) {
		ContentValues args = new ContentValues();
		args.put(KEY_USERNAME, account.getUser_name());
		args.put(KEY_PASSWORD, account.getPassword());
		args.put(KEY_USER_ID, account.getUid());
        return mDatabase.update(TABLE_NAME, args , KEY_USER_ID + "= ?",
                new String[]{uid});
	}
}
