/*
 * Bean for one vehicle entry, with its type code, plate and value. processNode validates it
 * through the Concepto registered for this class, and omitted fields stay null.
 */
package ec.gov.sri.anexo.servicio.dpt.validaciones.xml;

import ec.gov.sri.anexo.servicio.core.validacion.DigesterBeanSupport;

/**
 * Recopila informacion de los vehiculos del contribuyente.
 *
 */
public class DetalleVehiculos extends DigesterBeanSupport {

    private Integer tipoVehiculo;
    /**
     * The plate stays as free text; this bean enforces no format.
     */
    private String placa;
    private Double valor;

    public DetalleVehiculos() {
        super();
    }

    public Integer getTipoVehiculo() {
        return tipoVehiculo;
    }

    public void setTipoVehiculo(Integer tipoVehiculo) {
        this.tipoVehiculo = tipoVehiculo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
}
