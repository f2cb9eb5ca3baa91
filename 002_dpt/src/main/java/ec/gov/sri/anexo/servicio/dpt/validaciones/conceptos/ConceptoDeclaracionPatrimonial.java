package ec.gov.sri.anexo.servicio.dpt.validaciones.conceptos;

import ec.gov.sri.anexo.servicio.core.validacion.Concepto;
import ec.gov.sri.anexo.servicio.core.validacion.CriticasConceptoHandler;
import ec.gov.sri.anexo.servicio.core.validacion.VariablesGlobales;
import ec.gov.sri.anexo.servicio.dpt.validaciones.xml.DeclaracionPatrimonial;
import ec.gov.sri.anexo.servicio.ice.validaciones.ValidacionesGlobales;
import ec.gov.sri.validacion.Critica;
import ec.gov.sri.validacion.CriticaEstandar;
import ec.gov.sri.validacion.Severidad;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Concepto Declaracion Patrimonial
 *
 */
public class ConceptoDeclaracionPatrimonial extends Concepto {

    /**
     * Shared variables of the validation run, and the place where the asset total is accumulated
     * across concepts.
     */
    private final VariablesGlobales variables;
    /**
     * Type code that may identify the declarant but is rejected for the spouse.
     */
    private static final String RUC = "R";

    public ConceptoDeclaracionPatrimonial(CriticasConceptoHandler criticasHandler, VariablesGlobales variableHandler) {
        this.inicializar(criticasHandler, variableHandler);
        this.variables = variableHandler;
    }

    @Override
    public void validarConcepto(Object obj) {
        // se castea el objeto DeclaracionPatrimonial con el cual se esta trabajando
        DeclaracionPatrimonial item = (DeclaracionPatrimonial) obj;

        // Catalog of identification types keyed by type code. It must be loaded before validation,
        // or the lookup below throws.
        Map<?, ?> mapaIdentificacion = (Map<?, ?>) this.variables.getVariable("admTiposIdentifMapa");

        // (Regla 1) El campo TIPO DE IDENTIFICACION debe contar con un valor valido.
        if (mapaIdentificacion.get(item.getTipoIdent()) == null) {
            // When the type is unknown, the number is not checked, because there is no type to
            // validate it against.
            Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl campo TIPO DE IDENTIFICACION no se encuentra registrado.");
            super.addCritica(c);
        } // (Regla 1) En caso de que se haya llenado el campo, el numero debe ser validado segun el tipo de identificacion
        else {
            // Only the first character of the type code is passed to the number check, so a code
            // of more than one character is judged by its first letter.
            if (!ValidacionesGlobales.validaIdentificacion(item.getTipoIdent().charAt(0), item.getNumIdent())) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl número de identificación del informante " + item.getNumIdent() + " no es un número válido para el tipo de identificación: " + item.getTipoIdent());
                super.addCritica(c);
            }
        }

        // (Regla 2) El campo TIPO DE IDENTIFICACION de conyuge debe contar con un valor valido cuando este sea diferente de vacio.
        if (!"".equals(item.getTipoIdentCony())) {
            // An empty spouse type means no spouse and skips both checks. A null type is not
            // treated as empty, so it reaches this lookup.
            if (mapaIdentificacion.get(item.getTipoIdentCony()) == null || RUC.equals(item.getTipoIdentCony())) {
                Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl campo TIPO DE IDENTIFICACION de cónyuge no se encuentra registrado.");
                super.addCritica(c);
            } // (Regla 2) En caso de que se haya llenado el campo, el numero debe ser validado segun el tipo de identificacion
            else {
                if (!ValidacionesGlobales.validaIdentificacion(item.getTipoIdentCony().charAt(0), item.getNumIdentCony())) {
                    Critica c = new CriticaEstandar(1L, Severidad.ERROR, "\r\nEl número de identificación del cónyuge " + item.getNumIdentCony() + " no es un número válido para el tipo de identificación: " + item.getTipoIdentCony());
                    super.addCritica(c);
                }
            }
        }

        // (Regla 7) Total Activos = Suma(Detalle Creditos) + Suma(Detalle Naves y Aeronaves) + Suma(Detalle Derechos) + Suma (Detalle Otros Bienes Muebles) + Suma (Detalle Inversiones Locales O Extranjero) + Suma (Detalle Dinero FInanciero Local O Extranjero)
        // Suma(Detalle Creditos)
        if (item.getTotalCreditos() != null) {
            // The first contributor creates "totalActivos". Later ones add to it, so the total
            // spans every concept validated in this run, whatever their order.
            if (this.variables.getVariable("totalActivos") == null) {
                // Credits are summed even when the value is negative or zero. No sign check is
                // done here.
                this.variables.setVariable("totalActivos", BigDecimal.valueOf(item.getTotalCreditos()));
            } else {
                BigDecimal activos = (BigDecimal) this.variables.getVariable("totalActivos");
                activos = activos.add(BigDecimal.valueOf(item.getTotalCreditos()));
                this.variables.setVariable("totalActivos", activos);
            }
        }

        // Suma(Detalle Derechos)
        if (item.getTotalDerechos() != null) {
            // Rights are added into the same running asset total as credits, under the same
            // create-or-add rule.
            if (this.variables.getVariable("totalActivos") == null) {
                this.variables.setVariable("totalActivos", BigDecimal.valueOf(item.getTotalDerechos()));
            } else {
                BigDecimal activos = (BigDecimal) this.variables.getVariable("totalActivos");
                activos = activos.add(BigDecimal.valueOf(item.getTotalDerechos()));
                this.variables.setVariable("totalActivos", activos);
            }
        }
    }
}
