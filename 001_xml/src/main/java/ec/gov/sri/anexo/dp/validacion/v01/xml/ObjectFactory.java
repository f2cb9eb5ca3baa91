/*
 * Registry that JAXB reads to build each bound class in this package when unmarshalling, with one
 * no-argument create method per class. Each call returns a new empty instance with null references
 * and zero ints, and its list fields are created on first getter call, so instances share no
 * state. decPat is the only element declared here, and DecPatType has no root annotation, so
 * marshalling a declaration needs createDecPat to wrap it first.
 */
package ec.gov.sri.anexo.dp.validacion.v01.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Empty namespace URI makes decPat unqualified, matching the namespace attribute declared on
     * createDecPat.
     */
    private final static QName _DecPat_QNAME = new QName("", "decPat");

    public OtrosBienesType createOtrosBienesType() {
        return new OtrosBienesType();
    }

    public PatrimonioType createPatrimonioType() {
        return new PatrimonioType();
    }

    public InversionesType createInversionesType() {
        return new InversionesType();
    }

    public DetalleInversionesType createDetalleInversionesType() {
        return new DetalleInversionesType();
    }

    public BienesInmueblesType createBienesInmueblesType() {
        return new BienesInmueblesType();
    }

    public DetalleDineroType createDetalleDineroType() {
        return new DetalleDineroType();
    }

    public DineroType createDineroType() {
        return new DineroType();
    }

    public DetalleOtrosBienesType createDetalleOtrosBienesType() {
        return new DetalleOtrosBienesType();
    }

    public VehiculosType createVehiculosType() {
        return new VehiculosType();
    }

    public DecPatType createDecPatType() {
        return new DecPatType();
    }

    public DetalleBienesInmueblesType createDetalleBienesInmueblesType() {
        return new DetalleBienesInmueblesType();
    }

    public JustificacionType createJustificacionType() {
        return new JustificacionType();
    }

    public DetalleVehiculosType createDetalleVehiculosType() {
        return new DetalleVehiculosType();
    }

    public PasivoType createPasivoType() {
        return new PasivoType();
    }

    public DetalleJustificacionType createDetalleJustificacionType() {
        return new DetalleJustificacionType();
    }

    public DetallePasivoType createDetallePasivoType() {
        return new DetallePasivoType();
    }

    @XmlElementDecl(namespace = "", name = "decPat")
    public JAXBElement<DecPatType> createDecPat(DecPatType value) {
        // The null scope registers decPat as a global element, so it may appear as the document
        // root.
        return new JAXBElement<>(_DecPat_QNAME, DecPatType.class, null, value);
    }

}
