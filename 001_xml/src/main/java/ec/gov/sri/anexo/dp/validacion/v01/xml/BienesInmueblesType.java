package ec.gov.sri.anexo.dp.validacion.v01.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound to XML through its fields, so the getter below is never used to fill the list during
 * unmarshalling. The list field stays null until read.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bienesInmueblesType", propOrder = {
        "detalleBienesInmuebles"
})
public class BienesInmueblesType {

    protected List<DetalleBienesInmueblesType> detalleBienesInmuebles;

    /**
     * Gets the value of the detalleBienesInmuebles property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the detalleBienesInmuebles property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDetalleBienesInmuebles().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DetalleBienesInmueblesType }
     * </p>
     */
    public List<DetalleBienesInmueblesType> getDetalleBienesInmuebles() {
        // Lazy creation means a caller never gets null. An absent element and an empty list both
        // show up as an empty list.
        if (detalleBienesInmuebles == null) {
            detalleBienesInmuebles = new ArrayList<>();
        }
        return this.detalleBienesInmuebles;
    }

}
