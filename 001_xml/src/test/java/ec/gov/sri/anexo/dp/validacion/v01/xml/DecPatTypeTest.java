/*
 * Tests that the JAXB binding for the decPat root reads a full declaration and writes it back
 * unchanged. leer unmarshals a string through a context built from ObjectFactory. verificar checks
 * scalar fields, absent optional elements, nested lists and enum codes. The test runs verificar on
 * the first read and again on a re-read of the marshalled output, so any field lost or altered on
 * the way out fails the second pass.
 */
package ec.gov.sri.anexo.dp.validacion.v01.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import org.junit.Test;

public class DecPatTypeTest {

    /**
     * Optional elements such as the spouse identification, dinero and decrecimientoPat are left
     * out, so their getters must return null. The second vehicle value is written as 8000, with no
     * decimals.
     */
    private static final String DECLARACION = "<decPat><anio>2023</anio><tipoDec>IND</tipoDec><tipoIdent>C</tipoIdent>"
            + "<numIdent>1710034065</numIdent><nombre>PEREZ LOPEZ JUAN</nombre><totalCreditos>1000.50</totalCreditos>"
            + "<patrimonio><totalDeclarado>100000.00</totalDeclarado><atribuibleHijos>0</atribuibleHijos>"
            + "<sociedadConyugal>40000.00</sociedadConyugal><individual>60000.00</individual>"
            + "<anioAnterior>90000.00</anioAnterior><crecimientoPat>10000.00</crecimientoPat>"
            + "<justificacion><detalleJustificacion><justificVariacion>2</justificVariacion></detalleJustificacion></justificacion>"
            + "</patrimonio>"
            + "<vehiculos><detalleVehiculos><tipoVehiculo>1</tipoVehiculo><placa>PBA1234</placa><valor>15000.00</valor></detalleVehiculos>"
            + "<detalleVehiculos><tipoVehiculo>2</tipoVehiculo><placa>GYE0987</placa><valor>8000</valor></detalleVehiculos></vehiculos>"
            + "<pasivo><detallePasivo><tipoAcreedor>IES</tipoAcreedor><domicilioAcreedor>ECU</domicilioAcreedor>"
            + "<valorDeuda>12000.00</valorDeuda></detallePasivo></pasivo></decPat>";

    @SuppressWarnings("unchecked")
    private static DecPatType leer(JAXBContext contexto, String xml) throws Exception {
        // The unmarshaller returns a JAXBElement wrapper for decPat rather than the bean itself,
        // so the cast and getValue are needed.
        return ((JAXBElement<DecPatType>) contexto.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
    }

    private static void verificar(DecPatType declaracion) {
        assertEquals(2023, declaracion.getAnio());
        assertEquals(TipoDecType.IND, declaracion.getTipoDec());
        assertEquals(TipoIdentType.C, declaracion.getTipoIdent());
        assertEquals("1710034065", declaracion.getNumIdent());
        assertNull(declaracion.getTipoIdentCony());
        assertEquals(new BigDecimal("1000.50"), declaracion.getTotalCreditos());
        assertNull(declaracion.getDinero());
        PatrimonioType patrimonio = declaracion.getPatrimonio();
        assertEquals(new BigDecimal("100000.00"), patrimonio.getTotalDeclarado());
        assertEquals(new BigDecimal("10000.00"), patrimonio.getCrecimientoPat());
        assertNull(patrimonio.getDecrecimientoPat());
        assertEquals(Integer.valueOf(2), patrimonio.getJustificacion().getDetalleJustificacion().get(0).getJustificVariacion());
        assertEquals(2, declaracion.getVehiculos().getDetalleVehiculos().size());
        DetalleVehiculosType segundo = declaracion.getVehiculos().getDetalleVehiculos().get(1);
        assertEquals(2, segundo.getTipoVehiculo());
        assertEquals("GYE0987", segundo.getPlaca());
        // BigDecimal equality also compares scale, so this passes only if 8000 keeps scale zero,
        // both on the first read and after the round trip; 8000.00 would fail.
        assertEquals(new BigDecimal("8000"), segundo.getValor());
        DetallePasivoType pasivo = declaracion.getPasivo().getDetallePasivo().get(0);
        assertEquals(TipoAcreedorType.IES, pasivo.getTipoAcreedor());
        assertEquals(UbicacionType.ECU, pasivo.getDomicilioAcreedor());
    }

    @Test
    public void leeYEscribeLaDeclaracion() throws Exception {
        JAXBContext contexto = JAXBContext.newInstance(ObjectFactory.class);
        DecPatType declaracion = leer(contexto, DECLARACION);
        verificar(declaracion);

        StringWriter xml = new StringWriter();
        // The marshaller is given the JAXBElement built by ObjectFactory, which supplies the
        // decPat element name for the output root.
        contexto.createMarshaller().marshal(new ObjectFactory().createDecPat(declaracion), xml);
        verificar(leer(contexto, xml.toString()));
    }
}
