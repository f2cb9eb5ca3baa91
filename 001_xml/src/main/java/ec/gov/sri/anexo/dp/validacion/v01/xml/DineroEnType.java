/*
 * Binds the dineroEnType XML codes to constants named exactly as written.
 */
package ec.gov.sri.anexo.dp.validacion.v01.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "dineroEnType")
@XmlEnum
public enum DineroEnType {

    EFE,
    IFI,
    OTR;

    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased text throws IllegalArgumentException.
     */
    public static DineroEnType fromValue(String v) {
        return valueOf(v);
    }

}
