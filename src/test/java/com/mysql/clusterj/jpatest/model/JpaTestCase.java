package com.mysql.clusterj.jpatest.model;

import java.util.function.Consumer;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Opens the library's persistence unit once, as a caller does, and gives the tests short ways
 * to work in a new EntityManager.
 */
public abstract class JpaTestCase {

    private static EntityManagerFactory emf;

    protected static synchronized EntityManager em() {
        if (emf == null) {
            emf = Persistence.createEntityManagerFactory("backend");
        }
        return emf.createEntityManager();
    }

    /** Runs the work in one committed transaction of a new EntityManager, then closes it. */
    protected static void inTransaction(Consumer<EntityManager> work) {
        EntityManager em = em();
        try {
            em.getTransaction().begin();
            work.accept(em);
            em.getTransaction().commit();
        } finally {
            if (em.getTransaction().isActive()) {
                em.getTransaction().rollback();
            }
            em.close();
        }
    }

    protected static void store(Object... entities) {
        inTransaction(em -> {
            for (Object entity : entities) {
                em.persist(entity);
            }
        });
    }

    /** Finds in a new EntityManager and returns what it found, detached. */
    protected static <T> T find(Class<T> cls, Object key) {
        EntityManager em = em();
        try {
            return em.find(cls, key);
        } finally {
            em.close();
        }
    }

    /** Removes what an earlier run may have left under these keys. */
    protected static void removeIfPresent(Class<?> cls, Object... keys) {
        inTransaction(em -> {
            for (Object key : keys) {
                Object found = em.find(cls, key);
                if (found != null) {
                    em.remove(found);
                }
            }
        });
    }

}
