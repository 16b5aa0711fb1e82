/*
 * Runs blocks inside SQLite transactions on a wrapped connection and hands out prepared
 * statements. invokeTransaction begins a transaction of the requested type and runs the block with
 * a ConnectionScope bound to this wrapper. It marks the transaction successful only if the block
 * returns, and always ends it.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

import java.lang.reflect.Method

class TransactionWrapper(@JvmField val owner: DatabaseConnection) : TransactionRunner, ConnectionAccess
{
    override suspend fun withTransaction(type: TransactionType, block: suspend (ConnectionScope) -> Any?): Any? {
        return invokeTransaction(type, block)
    }

    override fun getOwner(): SqlConnection {
        return owner
    }

    // Reports whether the wrapped database is currently inside a transaction.
    override suspend fun getDatabase(): Any {
        return owner.database.inTransaction()
    }

    suspend fun invokeTransaction(type: TransactionType, block: suspend (ConnectionScope) -> Any?): Any? {
        val database = owner.database
        database.inTransaction()
        when (type.ordinal) {
            0 -> {
                val mode = 0
                val sqLiteDatabase: SQLiteDatabase = database.delegate
                val beginTransaction = SqliteDatabaseWrapper.beginTransactionMethod
                val getThreadSession = SqliteDatabaseWrapper.getThreadSessionMethod
                // Falls back to an exclusive beginTransaction when either reflective method is
                // missing.
                if (beginTransaction.value != null && getThreadSession.value != null) {
                    // Starts a deferred transaction through the thread's session when the reflective hooks exist.
                    val begin: Method = beginTransaction.value!!
                    val threadSession: Method = getThreadSession.value!!
                    // A null session throws IllegalStateException before any transaction has
                    // begun.
                    val session = checkNotNull(threadSession.invoke(sqLiteDatabase))
                    begin.invoke(session, mode, null, mode, null)
                } else {
                    database.beginTransaction()
                }
            }
            1 -> database.beginTransactionNonExclusive()
            2 -> database.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }
        // If block throws, setTransactionSuccessful is skipped and endTransaction rolls the work
        // back.
        try {
            val result = block(ConnectionScope(this, 1))
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
            database.inTransaction()
        }
    }

    override suspend fun usePrepared(sql: String, block: (SqlStatement) -> Any?): Any? {
        // use closes the statement after block runs, also when block throws.
        return owner.prepare(sql).use { block(it) }
    }
}
