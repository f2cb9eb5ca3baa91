package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper holding only the repeated investment items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inversionesType", propOrder = {
        "detalleInversiones"
})
public class InversionesType {

    protected List<DetalleInversionesType> detalleInversiones;

    /**
     * Gets the value of the detalleInversiones property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleInversiones property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleInversiones().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleInversionesType }
     * </p>
     */
    public List<DetalleInversionesType> getDetalleInversiones() {
        // Created on first access, so this never returns null. An absent element and an empty one
        // both read as an empty list.
        if (detalleInversiones == null) {
            detalleInversiones = new ArrayList<>();
        }
        return this.detalleInversiones;
    }

}
