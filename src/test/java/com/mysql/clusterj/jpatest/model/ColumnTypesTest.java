/*
 * Runs one round trip per entity type through storeFindChangeRemove. Each test passes the class,
 * the key, a maker of a keyed blank instance, a filler and a value lister. The filler takes a pass
 * number: 1 for the stored values and 2 for the changed values, so every column differs between
 * the passes and from its neighbours. Columns that come back as java.sql types are compared as
 * millisecond lists, and blobs are compared as ByteBuffers.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.junit.Test;

/**
 * Each entity is stored with a distinct value in every column, found in a new EntityManager,
 * changed on the managed instance, found again and removed.
 */
public class ColumnTypesTest extends JpaTestCase {

    /**
     * fill(o, n) sets every non-key column of o from n, and values(o) lists what o holds, in a
     * form that compares by value.
     */
    private static <T> void storeFindChangeRemove(Class<T> cls, Object key, Supplier<T> create,
            BiConsumer<T, Integer> fill, Function<T, List<?>> values) {
        removeIfPresent(cls, key);
        T stored = create.get();
        // The key is set by create, and the filler sets only the other columns, so the change pass
        // keeps the same key.
        fill.accept(stored, 1);
        store(stored);
        assertEquals(values.apply(stored), values.apply(find(cls, key)));

        // The change is made on the instance this transaction finds, so it is stored when the
        // transaction commits.
        inTransaction(em -> fill.accept(em.find(cls, key), 2));
        // The expected values come from a fresh instance filled for pass 2, not from the instance
        // that was changed.
        T changed = create.get();
        fill.accept(changed, 2);
        assertEquals(values.apply(changed), values.apply(find(cls, key)));

        // The instance is found and removed in one transaction because remove needs a managed
        // instance.
        inTransaction(tx -> tx.remove(tx.find(cls, key)));
        assertNull(find(cls, key));
    }

    /**
     * Wraps a maker so that every instance it returns carries the id, including the second one
     * built for the expected values.
     */
    private static <T extends IdBase> Supplier<T> withId(Supplier<T> create, int id) {
        return () -> {
            T result = create.get();
            result.setId(id);
            return result;
        };
    }

    /**
     * n picks the month and column the last digit of the day, so both must be single digits here;
     * n is 1 or 2 and column is 1 to 4. A two-digit n breaks the fixed text and valueOf throws
     * IllegalArgumentException.
     */
    private static java.sql.Date day(int n, int column) {
        return java.sql.Date.valueOf("2020-0" + n + "-1" + column);
    }

    /**
     * Same scheme as day, with column also used as the last digit of the seconds.
     */
    private static Timestamp second(int n, int column) {
        return Timestamp.valueOf("2021-0" + n + "-0" + column + " 10:20:3" + column);
    }

    /** Milliseconds, so that a java.util.Date and a java.sql subclass of it compare by value. */
    private static List<Long> millis(Date... dates) {
        return Arrays.stream(dates).map(Date::getTime).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void bigIntegerTypes() {
        storeFindChangeRemove(BigIntegerTypes.class, 101, withId(BigIntegerTypes::new, 101), (o, n) -> {
            // Pass 2 gives 2000000000001, a value well past the int range; the btree column gets
            // the negative counterpart.
            o.setDecimal_null_hash(BigInteger.valueOf(1000000000000L * n + 1));
            o.setDecimal_null_btree(BigInteger.valueOf(-1000000000000L * n - 2));
            o.setDecimal_null_both(BigInteger.valueOf(n + 3));
            // null is allowed in these columns
            o.setDecimal_null_none(n == 2 ? null : BigInteger.valueOf(n + 4));
        }, o -> Arrays.asList(o.getId(), o.getDecimal_null_hash(), o.getDecimal_null_btree(),
                o.getDecimal_null_both(), o.getDecimal_null_none()));
    }

    @Test
    public void dateAsSqlDateTypes() {
        storeFindChangeRemove(DateAsSqlDateTypes.class, 102, withId(DateAsSqlDateTypes::new, 102), (o, n) -> {
            o.setDate_not_null_hash(day(n, 1));
            o.setDate_not_null_btree(day(n, 2));
            o.setDate_not_null_both(day(n, 3));
            o.setDate_not_null_none(day(n, 4));
        }, o -> Arrays.asList(o.getId(), o.getDate_not_null_hash(), o.getDate_not_null_btree(),
                o.getDate_not_null_both(), o.getDate_not_null_none()));
    }

    @Test
    public void dateAsUtilDateTypes() {
        storeFindChangeRemove(DateAsUtilDateTypes.class, 103, withId(DateAsUtilDateTypes::new, 103), (o, n) -> {
            // A plain java.util.Date at the same instant as the java.sql.Date.
            o.setDate_not_null_hash(new Date(day(n, 1).getTime()));
            o.setDate_not_null_btree(new Date(day(n, 2).getTime()));
            o.setDate_not_null_both(new Date(day(n, 3).getTime()));
            o.setDate_not_null_none(new Date(day(n, 4).getTime()));
        }, o -> Arrays.asList(o.getId(), millis(o.getDate_not_null_hash(), o.getDate_not_null_btree(),
                o.getDate_not_null_both(), o.getDate_not_null_none())));
    }

    @Test
    public void datetimeAsSqlTimestampTypes() {
        storeFindChangeRemove(DatetimeAsSqlTimestampTypes.class, 104,
                withId(DatetimeAsSqlTimestampTypes::new, 104), (o, n) -> {
            o.setDatetime_not_null_hash(second(n, 1));
            o.setDatetime_not_null_btree(second(n, 2));
            o.setDatetime_not_null_both(second(n, 3));
            o.setDatetime_not_null_none(second(n, 4));
        }, o -> Arrays.asList(o.getId(), o.getDatetime_not_null_hash(), o.getDatetime_not_null_btree(),
                o.getDatetime_not_null_both(), o.getDatetime_not_null_none()));
    }

    @Test
    public void datetimeAsUtilDateTypes() {
        storeFindChangeRemove(DatetimeAsUtilDateTypes.class, 105,
                withId(DatetimeAsUtilDateTypes::new, 105), (o, n) -> {
            o.setDatetime_not_null_hash(new Date(second(n, 1).getTime()));
            o.setDatetime_not_null_btree(new Date(second(n, 2).getTime()));
            o.setDatetime_not_null_both(new Date(second(n, 3).getTime()));
            o.setDatetime_not_null_none(new Date(second(n, 4).getTime()));
        }, o -> Arrays.asList(o.getId(), millis(o.getDatetime_not_null_hash(), o.getDatetime_not_null_btree(),
                o.getDatetime_not_null_both(), o.getDatetime_not_null_none())));
    }

    @Test
    public void timeAsSqlTimeTypes() {
        storeFindChangeRemove(TimeAsSqlTimeTypes.class, 106, withId(TimeAsSqlTimeTypes::new, 106), (o, n) -> {
            // n becomes the hour, so pass 1 and pass 2 differ only in the hour.
            o.setTime_not_null_hash(Time.valueOf("0" + n + ":11:01"));
            o.setTime_not_null_btree(Time.valueOf("0" + n + ":12:02"));
            o.setTime_not_null_both(Time.valueOf("0" + n + ":13:03"));
            o.setTime_not_null_none(Time.valueOf("0" + n + ":14:04"));
        }, o -> Arrays.asList(o.getId(), o.getTime_not_null_hash(), o.getTime_not_null_btree(),
                o.getTime_not_null_both(), o.getTime_not_null_none()));
    }

    @Test
    public void timestampAsSqlTimestampTypes() {
        storeFindChangeRemove(TimestampAsSqlTimestampTypes.class, 107,
                withId(TimestampAsSqlTimestampTypes::new, 107), (o, n) -> {
            o.setTimestamp_not_null_hash(second(n, 1));
            o.setTimestamp_not_null_btree(second(n, 2));
            o.setTimestamp_not_null_both(second(n, 3));
            o.setTimestamp_not_null_none(second(n, 4));
        }, o -> Arrays.asList(o.getId(), o.getTimestamp_not_null_hash(), o.getTimestamp_not_null_btree(),
                o.getTimestamp_not_null_both(), o.getTimestamp_not_null_none()));
    }

    @Test
    public void timestampAsUtilDateTypes() {
        storeFindChangeRemove(TimestampAsUtilDateTypes.class, 108,
                withId(TimestampAsUtilDateTypes::new, 108), (o, n) -> {
            o.setTimestamp_not_null_hash(new Date(second(n, 1).getTime()));
            o.setTimestamp_not_null_btree(new Date(second(n, 2).getTime()));
            o.setTimestamp_not_null_both(new Date(second(n, 3).getTime()));
            o.setTimestamp_not_null_none(new Date(second(n, 4).getTime()));
        }, o -> Arrays.asList(o.getId(), millis(o.getTimestamp_not_null_hash(), o.getTimestamp_not_null_btree(),
                o.getTimestamp_not_null_both(), o.getTimestamp_not_null_none())));
    }

    @Test
    public void blobTypes() {
        storeFindChangeRemove(BlobTypes.class, 109, withId(BlobTypes::new, 109), (o, n) -> {
            // Pass 1 makes 1000 bytes of 1 and pass 2 makes 2000 bytes of 2, so the length and the
            // content both change. The first byte is set to -1 in both passes.
            byte[] bytes = new byte[1000 * n];
            Arrays.fill(bytes, n.byteValue());
            bytes[0] = -1;
            o.setBlobbytes(bytes);
        }, o -> Arrays.asList(o.getId(), ByteBuffer.wrap(o.getBlobbytes())));
    }

    @Test
    public void bytePK() {
        // The key is cast to byte so that the boxed key is a Byte, the type that setId takes.
        storeFindChangeRemove(BytePK.class, (byte) -110, () -> {
            BytePK result = new BytePK();
            result.setId((byte) -110);
            return result;
        }, (o, n) -> {
            // In pass 2 these give 21, -22, 23 and 24, all within the byte range.
            o.setByte_null_hash((byte) (10 * n + 1));
            o.setByte_null_btree((byte) (-10 * n - 2));
            o.setByte_null_both((byte) (10 * n + 3));
            o.setByte_null_none((byte) (10 * n + 4));
        }, o -> Arrays.asList(o.getId(), o.getByte_null_hash(), o.getByte_null_btree(),
                o.getByte_null_both(), o.getByte_null_none()));
    }

    @Test
    public void shortPK() {
        storeFindChangeRemove(ShortPK.class, (short) -111, () -> {
            ShortPK result = new ShortPK();
            result.setId((short) -111);
            return result;
        }, (o, n) -> {
            // In pass 2 these give 2001, -2002, 2003 and 2004, all within the short range.
            o.setShort_null_hash((short) (1000 * n + 1));
            o.setShort_null_btree((short) (-1000 * n - 2));
            o.setShort_null_both((short) (1000 * n + 3));
            o.setShort_null_none((short) (1000 * n + 4));
        }, o -> Arrays.asList(o.getId(), o.getShort_null_hash(), o.getShort_null_btree(),
                o.getShort_null_both(), o.getShort_null_none()));
    }

}
