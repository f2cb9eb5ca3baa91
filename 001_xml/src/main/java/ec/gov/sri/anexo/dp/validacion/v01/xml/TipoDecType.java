/*
 * Binds tipoDecType XML codes IND and SOC to same-named constants.
 */
package ec.gov.sri.anexo.dp.validacion.v01.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "tipoDecType")
@XmlEnum
public enum TipoDecType {

    IND,
    SOC;

    /**
     * The constant name doubles as its XML text.
     */
    public String value() {
        return name();
    }

    public static TipoDecType fromValue(String v) {
        return valueOf(v);
    }

}
