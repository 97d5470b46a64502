// Stand-in for Tink's KeyTemplate, which KeyTemplates looks up by name.
package app.core;

public interface TemplateSpec {
}
