/*
 * Bean for one debt entry: the creditor type and domicile as text codes, and the debt amount.
 * processNode hands it to the Concepto registered under this class name. Fields missing from the
 * element stay null.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;

/**
 * Recopila informacion de las deudas del contribuyente.
 *
 */
public class DetallePasivo extends DigesterBeanSupport {

    private String tipoAcreedor;
    /**
     * Domicile code read as text; it is not compared with the creditor type in this bean.
     */
    private String domicilioAcreedor;
    private Double valorDeuda;

    public DetallePasivo() {
        super();
    }

    public String getTipoAcreedor() {
        return tipoAcreedor;
    }

    public void setTipoAcreedor(String tipoAcreedor) {
        this.tipoAcreedor = tipoAcreedor;
    }

    public String getDomicilioAcreedor() {
        return domicilioAcreedor;
    }

    public void setDomicilioAcreedor(String domicilioAcreedor) {
        this.domicilioAcreedor = domicilioAcreedor;
    }

    public Double getValorDeuda() {
        return valorDeuda;
    }

    public void setValorDeuda(Double valorDeuda) {
        this.valorDeuda = valorDeuda;
    }
}
