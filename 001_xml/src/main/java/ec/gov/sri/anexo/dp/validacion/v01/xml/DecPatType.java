package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access plus propOrder fixes the element order on marshalling. A field renamed here must be
 * renamed in propOrder too, or JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "decPatType", propOrder = {
        "anio",
        "tipoDec",
        "tipoIdent",
        "numIdent",
        "nombre",
        "tipoIdentCony",
        "numIdentCony",
        "nombreCony",
        "totalCreditos",
        "totalDerechos",
        "patrimonio",
        "dinero",
        "inversiones",
        "vehiculos",
        "otrosBienes",
        "bienesInmuebles",
        "pasivo"
})
public class DecPatType {

    // A primitive int, so a missing anio reads as 0 and cannot be told apart from an explicit 0.
    // It is also always written on marshalling.
    protected int anio;
    // Required only at the schema level. A setter accepting null still leaves the object
    // unmarshallable against that schema.
    @XmlElement(required = true)
    protected TipoDecType tipoDec;
    @XmlElement(required = true)
    protected TipoIdentType tipoIdent;
    @XmlElement(required = true)
    protected String numIdent;
    @XmlElement(required = true)
    protected String nombre;
    // The spouse fields are optional and independent here. Nothing in this class requires all
    // three to be set together.
    protected TipoIdentType tipoIdentCony;
    protected String numIdentCony;
    protected String nombreCony;
    // Optional amounts: null means the element is omitted, which is not the same as zero.
    protected BigDecimal totalCreditos;
    protected BigDecimal totalDerechos;
    // The only required nested block. Every other section below may be null and is then left out
    // of the output.
    @XmlElement(required = true)
    protected PatrimonioType patrimonio;
    protected DineroType dinero;
    protected InversionesType inversiones;
    protected VehiculosType vehiculos;
    protected OtrosBienesType otrosBienes;
    // This holds the wrapper, not the list. Items go through
    // getBienesInmuebles().getDetalleBienesInmuebles() after a wrapper has been set.
    protected BienesInmueblesType bienesInmuebles;
    protected PasivoType pasivo;

    /**
     * Obtiene el valor de la propiedad anio.
     */
    public int getAnio() {
        return anio;
    }

    /**
     * Define el valor de la propiedad anio.
     */
    public void setAnio(int value) {
        this.anio = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoDec.
     *
     * @return possible object is
     * {@link TipoDecType }
     */
    public TipoDecType getTipoDec() {
        return tipoDec;
    }

    /**
     * Define el valor de la propiedad tipoDec.
     *
     * @param value allowed object is
     *              {@link TipoDecType }
     */
    public void setTipoDec(TipoDecType value) {
        this.tipoDec = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoIdent.
     *
     * @return possible object is
     * {@link TipoIdentType }
     */
    public TipoIdentType getTipoIdent() {
        return tipoIdent;
    }

    /**
     * Define el valor de la propiedad tipoIdent.
     *
     * @param value allowed object is
     *              {@link TipoIdentType }
     */
    public void setTipoIdent(TipoIdentType value) {
        this.tipoIdent = value;
    }

    /**
     * Obtiene el valor de la propiedad numIdent.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNumIdent() {
        return numIdent;
    }

    /**
     * Define el valor de la propiedad numIdent.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumIdent(String value) {
        this.numIdent = value;
    }

    /**
     * Obtiene el valor de la propiedad nombre.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNombre() {
        return nombre;
    }

    /**
     * Define el valor de la propiedad nombre.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNombre(String value) {
        this.nombre = value;
    }

    /**
     * Obtiene el valor de la propiedad tipoIdentCony.
     *
     * @return possible object is
     * {@link TipoIdentType }
     */
    public TipoIdentType getTipoIdentCony() {
        return tipoIdentCony;
    }

    /**
     * Define el valor de la propiedad tipoIdentCony.
     *
     * @param value allowed object is
     *              {@link TipoIdentType }
     */
    public void setTipoIdentCony(TipoIdentType value) {
        this.tipoIdentCony = value;
    }

    /**
     * Obtiene el valor de la propiedad numIdentCony.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNumIdentCony() {
        return numIdentCony;
    }

    /**
     * Define el valor de la propiedad numIdentCony.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNumIdentCony(String value) {
        this.numIdentCony = value;
    }

    /**
     * Obtiene el valor de la propiedad nombreCony.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNombreCony() {
        return nombreCony;
    }

    /**
     * Define el valor de la propiedad nombreCony.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNombreCony(String value) {
        this.nombreCony = value;
    }

    /**
     * Obtiene el valor de la propiedad totalCreditos.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTotalCreditos() {
        return totalCreditos;
    }

    /**
     * Define el valor de la propiedad totalCreditos.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTotalCreditos(BigDecimal value) {
        this.totalCreditos = value;
    }

    /**
     * Obtiene el valor de la propiedad totalDerechos.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getTotalDerechos() {
        return totalDerechos;
    }

    /**
     * Define el valor de la propiedad totalDerechos.
     *
     * @param value allowed object is
     *              {@link BigDecimal }
     */
    public void setTotalDerechos(BigDecimal value) {
        this.totalDerechos = value;
    }

    /**
     * Obtiene el valor de la propiedad patrimonio.
     *
     * @return possible object is
     * {@link PatrimonioType }
     */
    public PatrimonioType getPatrimonio() {
        return patrimonio;
    }

    /**
     * Define el valor de la propiedad patrimonio.
     *
     * @param value allowed object is
     *              {@link PatrimonioType }
     */
    public void setPatrimonio(PatrimonioType value) {
        this.patrimonio = value;
    }

    /**
     * Obtiene el valor de la propiedad dinero.
     *
     * @return possible object is
     * {@link DineroType }
     */
    public DineroType getDinero() {
        return dinero;
    }

    /**
     * Define el valor de la propiedad dinero.
     *
     * @param value allowed object is
     *              {@link DineroType }
     */
    public void setDinero(DineroType value) {
        this.dinero = value;
    }

    /**
     * Obtiene el valor de la propiedad inversiones.
     *
     * @return possible object is
     * {@link InversionesType }
     */
    public InversionesType getInversiones() {
        return inversiones;
    }

    /**
     * Define el valor de la propiedad inversiones.
     *
     * @param value allowed object is
     *              {@link InversionesType }
     */
    public void setInversiones(InversionesType value) {
        this.inversiones = value;
    }

    /**
     * Obtiene el valor de la propiedad vehiculos.
     *
     * @return possible object is
     * {@link VehiculosType }
     */
    public VehiculosType getVehiculos() {
        return vehiculos;
    }

    /**
     * Define el valor de la propiedad vehiculos.
     *
     * @param value allowed object is
     *              {@link VehiculosType }
     */
    public void setVehiculos(VehiculosType value) {
        this.vehiculos = value;
    }

    /**
     * Obtiene el valor de la propiedad otrosBienes.
     *
     * @return possible object is
     * {@link OtrosBienesType }
     */
    public OtrosBienesType getOtrosBienes() {
        return otrosBienes;
    }

    /**
     * Define el valor de la propiedad otrosBienes.
     *
     * @param value allowed object is
     *              {@link OtrosBienesType }
     */
    public void setOtrosBienes(OtrosBienesType value) {
        this.otrosBienes = value;
    }

    /**
     * Obtiene el valor de la propiedad bienesInmuebles.
     *
     * @return possible object is
     * {@link BienesInmueblesType }
     */
    public BienesInmueblesType getBienesInmuebles() {
        return bienesInmuebles;
    }

    /**
     * Define el valor de la propiedad bienesInmuebles.
     *
     * @param value allowed object is
     *              {@link BienesInmueblesType }
     */
    public void setBienesInmuebles(BienesInmueblesType value) {
        this.bienesInmuebles = value;
    }

    /**
     * Obtiene el valor de la propiedad pasivo.
     *
     * @return possible object is
     * {@link PasivoType }
     */
    public PasivoType getPasivo() {
        return pasivo;
    }

    /**
     * Define el valor de la propiedad pasivo.
     *
     * @param value allowed object is
     *              {@link PasivoType }
     */
    public void setPasivo(PasivoType value) {
        this.pasivo = value;
    }

}
