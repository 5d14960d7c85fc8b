/*
 * Creates the schema and, in one transaction, saves a Pz whose pzId is the first argument. It then
 * reads the file named by the second argument, saving a PzDetails for each ten-field line and an
 * AdoptionDetails for each four-field line, both linked to that Pz. After the commit it clears the
 * persistence context. It then queries both entity types back by the Pz's pzId in id order,
 * printing each row's fields and, for detail lines, the value.
 */
package com.valdador.client.util.PzModule.P0023;

import java.nio.file.Files;
import java.nio.file.Path;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import org.hibernate.cfg.Configuration;

/**
 * The host's part, done in production by the workflow server's JPA. Arguments: pzId file; the
 * README gives the file's form.
 */
public class PzExample {

    /** Creates the schema anew in the database that JDBC_URL names. */
    static EntityManagerFactory start() {
        // Without JDBC_URL it connects to a local PostgreSQL database named test as user postgres.
        String url = System.getenv().getOrDefault("JDBC_URL", "jdbc:postgresql://localhost:5432/test?user=postgres");
        // hbm2ddl "create" drops and recreates the three entities' tables on each start, so rows
        // from earlier runs are lost.
        return new Configuration()
                .addAnnotatedClass(Pz.class)
                .addAnnotatedClass(PzDetails.class)
                .addAnnotatedClass(AdoptionDetails.class)
                .setProperty("hibernate.connection.url", url)
                .setProperty("hibernate.hbm2ddl.auto", "create")
                .buildSessionFactory();
    }

    public static void main(String[] args) throws Exception {
        EntityManagerFactory emf = start();
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        Pz pz = new Pz();
        pz.setPzId(args[0]);
        em.persist(pz);
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            // The -1 limit keeps trailing empty fields, so a line ending in ";" still counts all
            // ten. Lines with any other field count are skipped.
            String[] f = line.split(";", -1);
            if (f.length == 10) {
                // The tenth field gives true only when it reads "true", ignoring case; any other
                // text gives false.
                em.persist(new PzDetails(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], Boolean.parseBoolean(f[9]), pz));
            } else if (f.length == 4) {
                AdoptionDetails adoption = new AdoptionDetails(f[0], f[1], f[2], f[3]);
                // The link is set after construction, since this constructor takes no Pz.
                adoption.setPzId(pz);
                em.persist(adoption);
            }
        }
        em.getTransaction().commit();
        // Clearing detaches the saved objects, so the queries below load rows from the database
        // instead of returning the same instances.
        em.clear();

        for (PzDetails d : em.createQuery("select d from PzDetails d where d.pzId.pzId = :pzId order by d.id", PzDetails.class)
                .setParameter("pzId", args[0]).getResultList())
            System.out.println("PzDetails " + d.getId() + " Pz " + d.getPzId().getPzId() + ": " + String.join(";",
                    d.getRowid(), d.getNrPzWstepnego(), d.getNrDokumentuLong(), d.getNrIndeksu(), d.getNrZamowienia(),
                    d.getLiniaZamowienia(), d.getIlosc(), d.getCena(), d.getNazwaTowaru(), String.valueOf(d.isPodlaczona()))
                    + " value " + d.getWartosc());
        for (AdoptionDetails a : em.createQuery("select a from AdoptionDetails a where a.pzId.pzId = :pzId order by a.id", AdoptionDetails.class)
                .setParameter("pzId", args[0]).getResultList())
            System.out.println("AdoptionDetails " + a.getId() + " Pz " + a.getPzId().getPzId() + ": "
                    + String.join(";", a.getNbr(), a.getReceiver(), a.getLine(), a.getElement()));
        emf.close();
    }
}
