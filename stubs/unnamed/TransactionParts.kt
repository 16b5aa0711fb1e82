// Stands in for the Room and androidx.sqlite pieces TransactionWrapper.kt (Room's pooled connection
// over the framework database) is written against: Room's Transactor, RawConnectionAccessor,
// transaction type and transaction scope; sqlite's connection and statement; sqlite-framework's
// FrameworkSQLiteDatabase and the reflective hooks its companion looks up. Members as called only.
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import java.lang.reflect.Method

interface TransactionRunner {
    suspend fun withTransaction(type: TransactionType, block: suspend (ConnectionScope) -> Any?): Any?

    /** Whether the database is inside a transaction (Room's inTransaction). */
    suspend fun getDatabase(): Any

    suspend fun usePrepared(sql: String, block: (SqlStatement) -> Any?): Any?
}

interface ConnectionAccess {
    fun getOwner(): SqlConnection
}

enum class TransactionType { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** The scope a transaction block runs in (the int is R8's merged-class number). */
class ConnectionScope(private val transactor: TransactionWrapper, kind: Int)

interface SqlConnection

class SqlStatement(private val statement: SQLiteStatement) : AutoCloseable {
    override fun close() = statement.close()
}

class DatabaseConnection(@JvmField val database: FrameworkDatabase) : SqlConnection {
    fun prepare(sql: String) = SqlStatement(database.delegate.compileStatement(sql))
}

class FrameworkDatabase(@JvmField val delegate: SQLiteDatabase) {
    fun inTransaction() = delegate.inTransaction()

    fun beginTransaction() = delegate.beginTransaction()

    fun beginTransactionNonExclusive() = delegate.beginTransactionNonExclusive()

    fun setTransactionSuccessful() = delegate.setTransactionSuccessful()

    fun endTransaction() = delegate.endTransaction()
}

/** SQLiteDatabase's hidden getThreadSession and that session's beginTransaction, or null where missing. */
object SqliteDatabaseWrapper {
    val getThreadSessionMethod: Lazy<Method?> = lazy {
        runCatching { SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true } }.getOrNull()
    }
    val beginTransactionMethod: Lazy<Method?> = lazy {
        runCatching {
            getThreadSessionMethod.value!!.returnType.getDeclaredMethod(
                "beginTransaction", Int::class.java, SQLiteTransactionListener::class.java, Int::class.java, CancellationSignal::class.java,
            ).apply { isAccessible = true }
        }.getOrNull()
    }
}
