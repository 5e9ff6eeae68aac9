/*
 * Defers one of three static ConnectionPoolImpl calls until invoke runs, passing the stored driver
 * and name unchanged and returning that call's result as a plain Object.
 */
package androidx.room.coroutines;

import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

// Function0 bound to a driver and a name; `kind` picks the ConnectionPoolImpl call.
public final class PoolSupplier implements Function0 {

    public final int kind;
    public final SQLiteDriver driver;
    public final String name;

    public PoolSupplier(SQLiteDriver driver, String name, int kind) {
        this.kind = kind;
        this.driver = driver;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> ConnectionPoolImpl.a(driver, name);
            case 1 -> ConnectionPoolImpl.b(driver, name);
            // Any kind other than 0 or 1, negative values included, falls through to c, so an
            // out-of-range kind is never rejected.
            default -> ConnectionPoolImpl.c(driver, name);
        };
    }
}
