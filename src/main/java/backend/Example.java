/*
 * Runs in three EntityManagers taken from one factory, closing each before the next opens, so
 * every find after the first commit reads what the store holds and not a cached instance. The
 * first EntityManager persists and commits; the second reads the data and changes a managed field;
 * the third removes everything. The try/finally closes the factory whether the steps finish or
 * throw.
 */
package backend;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import com.mysql.clusterj.jpatest.model.A;
import com.mysql.clusterj.jpatest.model.B0;
import com.mysql.clusterj.jpatest.model.Employee;

/**
 * The library's example: stores an A with two B0s and an Employee through the persistence unit,
 * reads them back, changes one field, and removes what it stored.
 */
public class Example {

    public static void main(String[] args) {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("backend");
        try {
            EntityManager em = emf.createEntityManager();
            em.getTransaction().begin();
            A a = A.create(1);
            em.persist(a);
            for (int i = 1; i <= 2; i++) {
                B0 b0 = B0.create(i);
                // The link is set on each B0 before it is persisted, so each B0 row is stored
                // pointing at the A and a.getB0s() can find it later.
                b0.setA(a);
                em.persist(b0);
            }
            Employee employee = new Employee();
            employee.setId(1);
            employee.setName("Employee 1");
            employee.setMagic(42);
            em.persist(employee);
            em.getTransaction().commit();
            em.close();

            em = emf.createEntityManager();
            // A new EntityManager, so this find starts with no managed instances from the first
            // transaction.
            a = em.find(A.class, 1);
            System.out.println("stored: " + a);
            // getB0s() is read while this EntityManager is still open.
            for (B0 b0 : a.getB0s()) {
                System.out.println("stored: " + b0);
            }
            // Age is never set before the persist, so the printed age is whatever the store
            // returns for an unset column.
            employee = em.find(Employee.class, 1);
            System.out.println("stored: Employee id: " + employee.getId() + "; name: " + employee.getName()
                    + "; magic: " + employee.getMagic() + "; age: " + employee.getAge());
            em.getTransaction().begin();
            // a was found by this open EntityManager and is managed, so the commit writes the
            // change without a persist or merge call.
            a.setCstring("changed");
            em.getTransaction().commit();
            em.close();

            em = emf.createEntityManager();
            a = em.find(A.class, 1);
            System.out.println("changed: " + a);
            em.getTransaction().begin();
            // The B0s are removed before the A that their a field refers to, all in one
            // transaction.
            for (B0 b0 : a.getB0s()) {
                em.remove(b0);
            }
            em.remove(a);
            // remove needs a managed instance, so the Employee is first found in this
            // EntityManager.
            em.remove(em.find(Employee.class, 1));
            em.getTransaction().commit();
            em.close();
            System.out.println("removed");
        } finally {
            emf.close();
        }
    }

}
