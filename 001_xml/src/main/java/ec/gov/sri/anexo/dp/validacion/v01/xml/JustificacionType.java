package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper holding only the repeated justification items, nested inside PatrimonioType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "justificacionType", propOrder = {
        "detalleJustificacion"
})
public class JustificacionType {

    protected List<DetalleJustificacionType> detalleJustificacion;

    /**
     * Gets the value of the detalleJustificacion property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleJustificacion property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleJustificacion().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleJustificacionType }
     * </p>
     */
    public List<DetalleJustificacionType> getDetalleJustificacion() {
        // Created on first access, so this never returns null. Adding to the returned list changes
        // this object.
        if (detalleJustificacion == null) {
            detalleJustificacion = new ArrayList<>();
        }
        return this.detalleJustificacion;
    }

}
