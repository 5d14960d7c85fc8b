/*
 * Stores two Pz records through PzExample's setup, each with one detail line and two adoption
 * records. It then reloads only the second Pz's rows. The checks cover the field values, the PZ_ID
 * column holding the pzId text, and ids that do not exceed the sequences' last values.
 */
package com.valdador.client.util.PzModule.P0023;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;

import org.junit.jupiter.api.Test;

class PzStorageTest {

    @Test
    void detailLinesAndAdoptionRecordsComeBackLinkedToTheirPz() {
        EntityManagerFactory emf = PzExample.start();
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        // Two Pz records give the queries rows to exclude. Each detail line's rowid and each
        // adoption's receiver are set to its pzId.
        for (String pzId : List.of("PZ/1", "PZ/2")) {
            Pz pz = new Pz();
            pz.setPzId(pzId);
            em.persist(pz);
            em.persist(new PzDetails(pzId, "PZW/1", "DOC-1", "IDX-1", "ZAM/1", "1", "2", "1,000.25", "Śruba", true, pz));
            for (String nbr : List.of("ADP/1", "ADP/2")) {
                AdoptionDetails adoption = new AdoptionDetails(nbr, pzId, "1", "IDX-1");
                adoption.setPzId(pz);
                em.persist(adoption);
            }
        }
        em.getTransaction().commit();
        // Without clearing, the queries could return the objects just persisted rather than rows
        // read back.
        em.clear();

        PzDetails line = em.createQuery("select d from PzDetails d where d.pzId.pzId = :pzId", PzDetails.class)
                .setParameter("pzId", "PZ/2").getSingleResult();
        // "1,000.25" comes back as 1000.25, and the value is 2 × 1000.25 = 2000.5.
        assertEquals(List.of("PZ/2", "PZW/1", "DOC-1", "IDX-1", "ZAM/1", "1", "2.0", "1000.25", "Śruba", "2000.5", true, "PZ/2"),
                List.of(line.getRowid(), line.getNrPzWstepnego(), line.getNrDokumentuLong(), line.getNrIndeksu(), line.getNrZamowienia(),
                        line.getLiniaZamowienia(), line.getIlosc(), line.getCena(), line.getNazwaTowaru(), line.getWartosc(),
                        line.isPodlaczona(), line.getPzId().getPzId()));
        // The native query reads PZ_ID as stored, showing it holds the pzId text "PZ/2" rather
        // than the Pz's numeric id.
        assertEquals("PZ/2", em.createNativeQuery("select PZ_ID from PM_P0023PzDetails where id = ?1")
                .setParameter(1, line.getId()).getSingleResult());
        // An id no greater than the sequence's last_value is consistent with detail ids being
        // drawn from PM_P0023PZDETAILS_ID_SEQ.
        assertTrue(line.getId() <= ((Number) em.createNativeQuery("select last_value from PM_P0023PZDETAILS_ID_SEQ").getSingleResult()).longValue());

        List<AdoptionDetails> adoptions = em.createQuery("select a from AdoptionDetails a where a.pzId.pzId = :pzId order by a.id", AdoptionDetails.class)
                .setParameter("pzId", "PZ/2").getResultList();
        assertEquals(List.of("ADP/1;PZ/2;1;IDX-1;PZ/2", "ADP/2;PZ/2;1;IDX-1;PZ/2"), adoptions.stream()
                .map(a -> String.join(";", a.getNbr(), a.getReceiver(), a.getLine(), a.getElement(), a.getPzId().getPzId())).toList());
        // The same check is made for adoption ids against PM_Adoption_Details_ID_SEQ, using the
        // higher of the two ids.
        assertTrue(adoptions.get(1).getId() <= ((Number) em.createNativeQuery("select last_value from PM_Adoption_Details_ID_SEQ").getSingleResult()).longValue());
        emf.close();
    }
}
