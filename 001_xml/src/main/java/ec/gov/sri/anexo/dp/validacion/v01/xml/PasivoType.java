package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper holding only the repeated liability items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pasivoType", propOrder = {
        "detallePasivo"
})
public class PasivoType {

    protected List<DetallePasivoType> detallePasivo;

    /**
     * Gets the value of the detallePasivo property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detallePasivo property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetallePasivo().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetallePasivoType }
     * </p>
     */
    public List<DetallePasivoType> getDetallePasivo() {
        // Created on first access, so this never returns null. The returned list is the stored
        // one, not a copy.
        if (detallePasivo == null) {
            detallePasivo = new ArrayList<>();
        }
        return this.detallePasivo;
    }

}
