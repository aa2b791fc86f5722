/*
 * Runs an Employee through the persistence unit. Stored fields are read back from a new
 * EntityManager, an unset age comes back null, an age set in a transaction is seen afterwards, and
 * removal leaves nothing to find. A second test checks that an escaped non-ASCII name reads back
 * unchanged.
 */
package com.mysql.clusterj.jpatest.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EmployeeTest extends JpaTestCase {

    @Test
    public void storeFindChangeRemove() {
        removeIfPresent(Employee.class, 20);
        Employee employee = new Employee();
        employee.setId(20);
        employee.setName("Employee 20");
        employee.setMagic(2020);
        store(employee);

        Employee found = find(Employee.class, 20);
        assertEquals(20, found.getId());
        assertEquals("Employee 20", found.getName());
        assertEquals(2020, found.getMagic());
        // Age was never set, so it reads back as null rather than zero.
        assertNull(found.getAge());

        inTransaction(em -> em.find(Employee.class, 20).setAge(40));
        assertEquals(Integer.valueOf(40), find(Employee.class, 20).getAge());

        inTransaction(em -> em.remove(em.find(Employee.class, 20)));
        assertNull(find(Employee.class, 20));
    }

    @Test
    public void nameOutsideLatin1ComesBackUnchanged() {
        removeIfPresent(Employee.class, 21);
        Employee employee = new Employee();
        employee.setId(21);
        employee.setName("\u0141ukasz \u738b");
        store(employee);

        // The row is removed only after this assert passes, so a failing run leaves the row for
        // removeIfPresent to clear next time.
        assertEquals("\u0141ukasz \u738b", find(Employee.class, 21).getName());
        inTransaction(em -> em.remove(em.find(Employee.class, 21)));
    }

}
